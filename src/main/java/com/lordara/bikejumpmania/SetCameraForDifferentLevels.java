/*
 * Steers the game camera from flags shared with GamePlayScene: normal play zooms to half and
 * follows the bike, while a preview holds the camera near polygon1 until its center passes the
 * bike.
 */
package com.lordara.bikejumpmania;

public class SetCameraForDifferentLevels {
	int speed;
	GamePlayScene gamePlay;
	MainActivity mainObj;
	CreateBike bike;

	public SetCameraForDifferentLevels(GamePlayScene play, MainActivity main,
			CreateBike bike) {
		gamePlay = play;
		mainObj = main;
		this.bike = bike;
	}

	static float previousX, currentX;

	static float parallaxSpeed;

	public void SetCamera() {

		if (!GamePlayScene.zoom && !GamePlayScene.previewCamera
				&& GamePlayScene.canGo) {
			mainObj.camera.setZoomFactor(0.5f);
			if (MainActivity.playscene) {
				mainObj.camera.setChaseEntity(CreateBike.topRec);
			}
		} else if (GamePlayScene.previewCamera) {
			mainObj.getEngine()
					.getCamera()
					.setCenter(gamePlay.polygon1.getX() + 900,
							gamePlay.polygon1.getY() + 900);
		}
		int bikeX = (int) CreateBike.topRec.getX();
		int cameraX = (int) mainObj.camera.getCenterX();

		// end the preview once the camera has reached the bike
		if (cameraX == bikeX + 702 || cameraX > bikeX + 702 && cameraX < 850) {
			GamePlayScene.previewCamera = false;
		}

	}
}
